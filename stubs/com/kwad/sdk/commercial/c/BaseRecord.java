// Stand-in for the Kuaishou ad SDK's base record class; records only extend it.
package com.kwad.sdk.commercial.c;

public abstract class BaseRecord {
}
