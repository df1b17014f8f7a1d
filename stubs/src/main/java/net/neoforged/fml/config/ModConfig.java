// Stand-in for FML API: ModConfig.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
