package unnamed;

/** Stand-in for Glide's package-private bitmap_recycle.Poolable: a key that goes back to its pool. */
public interface Poolable {
    void recycle();
}
