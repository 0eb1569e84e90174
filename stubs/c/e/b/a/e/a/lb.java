// Stand-in for the ad SDK (no ad server here): the mediation adapter creator.
package c.e.b.a.e.a;

public class lb {
}
