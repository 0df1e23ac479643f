/*
 * Builds a static entity model keyed "main" under the brareto namespace: one root child, "group",
 * holds all seven boxes with no child parts, on a 32 by 32 texture. The constructor fetches
 * "group" by the name createBodyLayer gives it, so the two must stay in step. Rendering passes the
 * caller's pose, light and colour straight to that single part.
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

public class Modelpreservationentity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("brareto", "modelpreservationentity"), "main");
	public final ModelPart group;

	public Modelpreservationentity(ModelPart root) {
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The last two boxes have zero width and zero depth, forming two flat planes 4 tall that
		// cross at their centres, x 4.6 and z 0. The -0.8 deformation turns the 2x3x2 box into
		// 0.4x1.4x0.4. Two boxes read from texture offset 0,0, so they share that area of the
		// texture.
		partdefinition.m_171599_("group",
				CubeListBuilder.m_171558_().m_171514_(0, 15)
						.m_171488_(3.6F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(7, 6)
						.m_171488_(3.1F, -1.1F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)).m_171514_(0, 0)
						.m_171488_(3.1F, -0.1F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)).m_171514_(10, 2)
						.m_171488_(3.1F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F)).m_171514_(10, 11)
						.m_171488_(3.6F, -3.6F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.8F)).m_171514_(0, 0)
						.m_171488_(4.6F, -4.9F, -2.5F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 11)
						.m_171488_(2.1F, -4.9F, 0.0F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.8F, 16.0F, 0.0F));

		// Offsets such as 10,11, plus each box's unfolded size, must stay within this 32 by 32
		// size.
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
		// With an empty animation hook, every frame draws the same pose, using only the caller's
		// transform.
		group.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
