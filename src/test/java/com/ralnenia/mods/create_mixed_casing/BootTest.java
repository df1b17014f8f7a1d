package com.ralnenia.mods.create_mixed_casing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void bootsWithoutMixinErrors() {
        StandInLoader.boot();
        assertTrue(StandInLoader.containers().containsKey(CreateMixedCasing.MODID));
        assertEquals(List.of(), StandInLoader.mixinErrors());
    }

    @Test
    @Tag("optional-mods")
    void bootsWithOptionalModsWithoutMixinErrors() {
        StandInLoader.boot();
        assertNotNull(LoadingModList.get().getModFileById("copycats"));
        assertEquals(List.of(), StandInLoader.mixinErrors());
    }
}
