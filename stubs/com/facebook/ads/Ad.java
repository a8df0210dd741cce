/* Stand-in for the ad network's SDK, which is not rebuilt here: the type that the ad callbacks pass. */
package com.facebook.ads;

/**
 * This is empty here, unlike the SDK's Ad, which declares methods such as destroy.
 */
public interface Ad {
}
