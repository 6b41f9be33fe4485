// Stand-in for Glide's Resource under a second import name: the same type as engine.Resource.
package resource;

public interface Resource extends engine.Resource {
}
