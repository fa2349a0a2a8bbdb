// Stand-in for the Google Mobile Ads mediation adapter creator (minified name kept: the project
// only calls it by this name). No mediation happens here.
package d.c.b.a.h.a;

public final class Se {
}
