package unnamed;

/**
 * Fixes the entry type to ItemEntry; all behaviour comes from EntryDataSet.
 */
public class DefaultItemSet extends EntryDataSet<ItemEntry> {
}
