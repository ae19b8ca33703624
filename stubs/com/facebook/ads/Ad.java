// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

/** Any ad that reports to an AdListener. */
public interface Ad {
}
