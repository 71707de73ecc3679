// Stand-in for the ad SDK's marker for objects reached through a reflective proxy.
package delegate;

public interface ReflectionTarget {
}
