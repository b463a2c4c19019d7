/*
 * Callback that receives an array of Zodiac values in one call.
 */
package com.common.util;

import com.welnolia.http.net.Zodiac;

public interface ZodiacCallback{
     void callback(Zodiac[] zodiacs);
}
