/*
 * One numbered generation of the settings configuration.
 */
package unnamed;

public final class ConfigGeneration {
    public final int generation;

    public ConfigGeneration(int generation) {
        this.generation = generation;
    }
}
