/*
 * Decides at load time which of this mod's mixins are applied, based on which other mods are in
 * the loading mod list. shouldApplyMixin is the only method with logic; the other plugin hooks do
 * nothing or return fixed empty results, so the plugin adds no mixins of its own.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import java.util.List;
import java.util.Set;

import net.neoforged.fml.loading.LoadingModList;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class MixinConfigPlugin implements IMixinConfigPlugin {

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinInfo) {
        // The plain and copycats versions of ManualAppRecipeMixin depend on the same check with
        // opposite results, so exactly one of them applies. The jei and createcasing mixins apply
        // only when their mod is present, and every other mixin always applies.
        return switch (mixinInfo) {
            case "com.ralnenia.mods.create_mixed_casing.mixins.ManualAppRecipeMixin" -> LoadingModList.get().getModFileById("copycats") == null;
            case "com.ralnenia.mods.create_mixed_casing.mixins.copycats.ManualAppRecipeMixin" -> LoadingModList.get().getModFileById("copycats") != null;
            case "com.ralnenia.mods.create_mixed_casing.mixins.jei.ItemApplicationCategoryMixin" -> LoadingModList.get().getModFileById("jei") != null;
            case "com.ralnenia.mods.create_mixed_casing.mixins.createcasing.ManualAppRecipeMixin" -> LoadingModList.get().getModFileById("createcasing") != null;
            default -> true;
        };
    }

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        return "";
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        return List.of();
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }
}
