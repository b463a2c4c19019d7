// Stand-in for TokenVerifyResult of Mob's SMSSDK (not served here): the result of a token
// verification, which this stand-in never reaches (no request succeeds).
package cn.smssdk.wrapper;

public class TokenVerifyResult {
}
