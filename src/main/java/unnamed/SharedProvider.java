/*
 * Supplies the items it holds.
 */
package unnamed;

public final class SharedProvider implements ValueProvider {
    public Object items;

    @Override
    public final Object get() {
        return this.items;
    }
}
