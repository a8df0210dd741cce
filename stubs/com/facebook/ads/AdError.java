/* Stand-in for the ad network's SDK, which is not rebuilt here: the type that onError takes. */
package com.facebook.ads;

/**
 * This is empty here, unlike the SDK's AdError, which carries an error code and message.
 */
public class AdError {
}
