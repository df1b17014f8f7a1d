/*
 * Connects this mod to Ponder: it reports the create_mixed_casing mod id and hands scene
 * registration to PonderIndex and tag registration to PonderTags.
 */
package com.ralnenia.mods.create_mixed_casing.ponder;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.resources.ResourceLocation;

public class PonderPlugin implements net.createmod.ponder.api.registration.PonderPlugin {
	@Override
	public String getModId() {
		return "create_mixed_casing";
	}

	@Override
	public void registerScenes(PonderSceneRegistrationHelper<ResourceLocation> helper) {
		PonderIndex.register(helper);
	}

	@Override
	public void registerTags(PonderTagRegistrationHelper<ResourceLocation> helper) {
		PonderTags.register(helper);
	}
}
