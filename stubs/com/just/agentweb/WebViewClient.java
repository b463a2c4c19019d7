// Stand-in for AgentWeb's WebViewClient (not served here): the client a caller gives AgentWeb; it
// is the platform android.webkit.WebViewClient, handed each event by AgentWeb's DefaultWebClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
