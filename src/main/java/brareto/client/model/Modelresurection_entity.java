/*
 * Builds a static entity model keyed "main" under the brareto namespace, with one root child
 * "group" holding eight boxes on a 32 by 32 texture. Most boxes share the same 2-wide, 2-deep
 * footprint at x 3.6 and z -1.0 and differ only in height, texture offset and deformation, so they
 * nest as layered shells. The constructor finds "group" by the name used in createBodyLayer, and
 * rendering draws only that part.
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

public class Modelresurection_entity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("brareto", "modelresurection_entity"), "main");
	public final ModelPart group;

	public Modelresurection_entity(ModelPart root) {
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Positive deformations grow the nested boxes outward, so the 2x1x2 boxes at 0.4 are drawn
		// 2.8x1.8x2.8 around the smaller ones. The first and fourth boxes share origin and size
		// and differ only in texture offset and a 0.1 growth. The final box has zero width, so it
		// is a flat plane 4 tall and 5 deep.
		partdefinition.m_171599_("group",
				CubeListBuilder.m_171558_().m_171514_(8, 0)
						.m_171488_(3.6F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(6, 10)
						.m_171488_(3.6F, -1.9F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.2F)).m_171514_(10, 4)
						.m_171488_(3.6F, -1.4F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.3F)).m_171514_(0, 0)
						.m_171488_(3.6F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)).m_171514_(8, 7)
						.m_171488_(3.6F, -1.8F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.4F)).m_171514_(0, 9)
						.m_171488_(3.6F, -1.2F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.4F)).m_171514_(0, 12)
						.m_171488_(4.1F, -4.3F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)).m_171514_(0, 0)
						.m_171488_(4.6F, -5.9F, -2.5F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.8F, 16.0F, 0.0F));

		// Offsets such as 8,7 and 0,12, plus each box's unfolded size, must fit inside this 32 by
		// 32 size.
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
		// Draws the single group part with the caller's pose, light, overlay and colour; the empty
		// animation hook leaves it unchanged.
		group.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
