// Stand-in for Ponder API: TagBuilder.
package net.createmod.ponder.api.registration;

import java.util.function.Consumer;

import net.createmod.ponder.foundation.PonderTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class TagBuilder {
    private final ResourceLocation id;
    private final Consumer<PonderTag> sink;
    private ItemStack icon = ItemStack.EMPTY;
    private String title = "";
    private String description = "";
    private boolean inIndex;

    public TagBuilder(ResourceLocation id, Consumer<PonderTag> sink) {
        this.id = id;
        this.sink = sink;
    }

    public TagBuilder title(String title) {
        this.title = title;
        return this;
    }

    public TagBuilder description(String description) {
        this.description = description;
        return this;
    }

    public TagBuilder addToIndex() {
        inIndex = true;
        return this;
    }

    /**
     * useAsMainItem is ignored in this stub; Ponder also stores the item as the tag's main item
     * when it is true.
     */
    public TagBuilder item(ItemLike item, boolean useAsIcon, boolean useAsMainItem) {
        if (useAsIcon)
            icon = new ItemStack(item);
        return this;
    }

    public void register() {
        sink.accept(new PonderTag(id, icon, title, description, inIndex));
    }
}
