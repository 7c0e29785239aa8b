// Stand-in for a type of the unidentified library that unnamed/ValueWriter.java comes from; it has only what that file uses.
package unnamed;

public interface File2JsonGenerator {
}
