/*
 * Builds a static entity model: a layer keyed "main" under the brareto namespace whose root holds
 * one child, "group", made of four stacked boxes and two rotated child parts, on a 32 by 32
 * texture. The constructor looks up "group" by the same name that createBodyLayer gives it, so
 * renaming it on one side alone breaks the lookup. Rendering draws only that part, and its two
 * children are drawn along with it.
 */
package brareto.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelcrazyslotentity<T extends Entity> extends EntityModel<T> {
	/**
	 * Key that pairs this model's baked layer with its definition; the path string is the class
	 * name in lower case.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("brareto", "modelcrazyslotentity"), "main");
	public final ModelPart group;

	public Modelcrazyslotentity(ModelPart root) {
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pose offsets the whole group by 0.8 on x and 16 on y, so every box coordinate here
		// is relative to that point. A negative CubeDeformation shrinks a box on each side, so the
		// 3x2x3 box at -0.4 is drawn 2.2x1.2x2.2 while still reading a 3x2x3 area of the texture.
		PartDefinition group = partdefinition.m_171599_("group",
				CubeListBuilder.m_171558_().m_171514_(0, 17)
						.m_171488_(3.6F, -1.9F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(3.1F, -1.9F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)).m_171514_(0, 5)
						.m_171488_(3.1F, -1.2F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)).m_171514_(9, 2)
						.m_171488_(3.1F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F)),
				PartPose.m_171419_(0.8F, 16.0F, 0.0F));

		// A zero width makes this a flat plane 6 tall and 11 deep, and the y rotation of 3.1416
		// radians turns it about half a turn.
		group.m_171599_("Texture_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(0.0F, -2.9F, -10.2F, 0.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.6F, -3.9F, -2.4F, 0.0F, 3.1416F, 0.0F));

		// Tilted about x by 0.2094 radians, about 12 degrees; the -0.8 deformation shrinks the
		// 2x3x2 box to 0.4x1.4x0.4.
		group.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(12, 6)
						.m_171488_(-1.0F, -1.6F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171423_(4.6F, -1.7F, 0.0F, 0.2094F, 0.0F, 0.0F));

		// Every texture offset used above, plus its box's unfolded size, has to fit inside this 32
		// by 32 size.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// Draws group and its children with the caller's pose, light, overlay and colour; since
		// the animation hook is empty, nothing moves between frames.
		group.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
