package unnamed;

public interface ValueFilter extends Filter {

    /**
     * Returns whether the value found under key is accepted.
     */
    boolean accept(FilterContext context, Object value, String key);

}
