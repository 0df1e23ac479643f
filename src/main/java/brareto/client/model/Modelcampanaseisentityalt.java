/*
 * Builds a static model whose part "group" holds four cuboids and carries two rotated child parts,
 * all on a 32 by 32 texture. The constructor keeps only "group", and m_7695_ renders it; the
 * children hang under it, so they are drawn with it. m_6973_ does nothing, so the model keeps the
 * pose it was built with.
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

public class Modelcampanaseisentityalt<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("brareto", "modelcampanaseisentityalt"), "main");
	public final ModelPart group;

	public Modelcampanaseisentityalt(ModelPart root) {
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The returned PartDefinition is kept so that the two children below attach to this part
		// rather than to the root; their offsets are then measured from the group's pivot at 0.8,
		// 16, 0.
		PartDefinition group = partdefinition.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(3.6F, -1.9F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(3.1F, -2.2F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)).m_171514_(0, 5).m_171488_(3.1F, -1.5F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)).m_171514_(9, 2)
				.m_171488_(3.1F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F)), PartPose.m_171419_(0.8F, 16.0F, 0.0F));

		// A zero-width sheet, 6 tall and 11 deep, turned 3.1416 radians (half a turn) about Y. Its
		// depth from -10.2 to 0.8 therefore ends up spanning -0.8 to 10.2 around its pivot at 4.6,
		// -3.9, -2.4.
		group.m_171599_("Texture_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -3.0F, -10.2F, 0.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.6F, -3.9F, -2.4F, 0.0F, 3.1416F, 0.0F));

		// Tilted 0.2967 radians, about 17 degrees, about X; the -0.8 deformation shrinks the 2 by
		// 3 by 2 box to 0.4 by 1.4 by 0.4.
		group.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(12, 6).m_171488_(-1.0F, -1.6F, -0.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.8F)), PartPose.m_171423_(4.6F, -1.7F, 0.0F, 0.2967F, 0.0F, 0.0F));
		// The sheet at texture 0, 0 needs 2 × (0 + 11) = 22 by 11 + 6 = 17 pixels, which fits
		// within the 32 by 32 size.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so neither entity state nor time changes any part's pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}
}
