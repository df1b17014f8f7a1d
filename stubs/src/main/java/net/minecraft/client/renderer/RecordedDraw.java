// Stand-in for Minecraft API: one draw a stand-in renderer was asked to make (renderers record, they do not rasterise).
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * subject: ITEM/GUI_ITEM a copy of the ItemStack; BLOCK the BlockState; ENTITY the Entity; MODEL a BakedModel;
 * GUI_MODEL a PartialModel; GUI_TEXT the string. detail: ITEM/MODEL the ItemDisplayContext; BLOCK the RenderType;
 * ENTITY the yaw (Float); GUI_TEXT the colour (Integer); GUI_MODEL null. pose: a copy of the pose matrix at the call.
 */
public record RecordedDraw(Kind kind, Object subject, @Nullable Object detail, Matrix4f pose, int x, int y, int light, int overlay) {
    public enum Kind { ITEM, BLOCK, ENTITY, MODEL, GUI_ITEM, GUI_TEXT, GUI_MODEL }

    public RecordedDraw {
        pose = new Matrix4f(pose);
    }

    public ItemStack stack() { return (ItemStack) subject; }
    public Vector3f origin() { return pose.transformPosition(new Vector3f()); }
    public Vector3f scale() { return pose.getScale(new Vector3f()); }
}
