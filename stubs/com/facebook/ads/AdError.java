// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

/** Why a load failed: the stand-in fails only a placement id of the wrong form. */
public class AdError {
}
