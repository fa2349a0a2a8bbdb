package d.c.b.a.j.a;

/**
 * Empty interface and, unlike its siblings, does not extend IInterface.
 */
public interface e_2 {
}
