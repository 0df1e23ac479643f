/*
 * Builds a static model with one part, "group", made of seven cuboids on a 64 by 64 texture, and
 * every box takes its texture from corner 0, 0. The constructor fetches "group" by name from the
 * baked root, and m_7695_ renders it with the caller's pose, light, overlay and colour. m_6973_ is
 * empty, so the model never animates.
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

public class Modelcampanasieteentity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("brareto", "modelcampanasieteentity"), "main");
	public final ModelPart group;

	public Modelcampanasieteentity(ModelPart root) {
		// Must use the same name that createBodyLayer gives the part.
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The whole group sits at 1.1, 18.7, 0 and is rolled -0.2269 radians, about -13 degrees,
		// about Z. The second and third boxes share origin and size, but the 0.1 deformation grows
		// the third to 2.4 by 1.4 by 3.2, so it encloses the second. The thin 0.4 by 3.4 by 0.4
		// box and the zero-width 4 by 5 sheet extend above the rest.
		partdefinition.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.6F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(3.5F, -1.8F, -1.5F, 2.2F, 1.2F, 3.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(3.5F, -1.8F, -1.5F, 2.2F, 1.2F, 3.0F, new CubeDeformation(0.1F)).m_171514_(0, 0).m_171488_(3.4F, -2.6F, -1.1F, 2.4F, 1.4F, 2.2F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(3.5F, -0.6F, -1.5F, 2.2F, 0.5F, 3.0F, new CubeDeformation(0.2F)).m_171514_(0, 0)
				.m_171488_(4.4F, -3.4F, -0.2F, 0.4F, 3.4F, 0.4F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(4.6F, -5.9F, -2.5F, 0.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1F, 18.7F, 0.0F, 0.0F, 0.0F, -0.2269F));
		// The texture is declared 64 by 64, and every box above maps from its top-left corner at
		// 0, 0.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * No animation: the pose and rotation set in createBodyLayer are never changed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
