// Stand-in for Catnip API: ConfigBase (a config group; by default it builds its nested groups, each under its own name).
package net.createmod.catnip.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.neoforged.neoforge.common.ModConfigSpec;

public abstract class ConfigBase {
    public ModConfigSpec specification;
    private final List<Nested> children = new ArrayList<>();

    private record Nested(ConfigBase config, String[] comment) {}

    public void registerAll(ModConfigSpec.Builder builder) {
        for (Nested child : children) {
            if (child.comment().length > 0)
                builder.comment(child.comment());
            builder.push(child.config().getName());
            child.config().registerAll(builder);
            builder.pop();
        }
    }

    public abstract String getName();

    protected <T extends ConfigBase> T nested(int depth, Supplier<T> constructor, String... comment) {
        T config = constructor.get();
        children.add(new Nested(config, comment));
        return config;
    }
}
