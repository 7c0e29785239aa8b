// Stand-in for a type of the unidentified library that unnamed/RequestCallback.java comes from; it has only what that file uses.
package unnamed;

public interface DataRequest<T> {
}
