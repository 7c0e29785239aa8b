package unnamed;

/**
 * Model layer of a view model: released when its view model is cleared.
 */
public class BaseModel {
    public void onCleared() {
    }
}
