// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize, not served by the registry).
// A marker: an activity or fragment that implements it opts out of screen-density adaptation.
// Nothing in this build adapts density, so the marker only keeps its type.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
