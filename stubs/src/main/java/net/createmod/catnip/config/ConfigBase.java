// Stand-in for Catnip API: ConfigBase.
package net.createmod.catnip.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.neoforged.neoforge.common.ModConfigSpec;

/** A config group; by default it builds its nested groups, each pushed under its own name. */
public abstract class ConfigBase {
    public ModConfigSpec specification;
    protected int depth;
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
        config.depth = depth;
        children.add(new Nested(config, comment));
        return config;
    }
}
