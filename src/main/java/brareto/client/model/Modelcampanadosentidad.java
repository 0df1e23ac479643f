/*
 * Defines a fixed, unanimated model. createBodyLayer builds a single part, "group", out of six
 * cuboids on a 32 by 32 texture. The constructor fetches that part by name from the baked root,
 * and m_7695_ renders it with the caller's pose, light, overlay and colour. m_6973_ is empty, so
 * the entity and time arguments never move the model.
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

public class Modelcampanadosentidad<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("brareto", "modelcampanadosentidad"), "main");
	public final ModelPart group;

	/**
	 * The name looked up here must equal the part name given in createBodyLayer; it is the only
	 * part this model keeps.
	 */
	public Modelcampanadosentidad(ModelPart root) {
		this.group = root.m_171324_("group");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The group is offset to 0.8, 16, 0 with no rotation. A negative deformation shrinks a box
		// on every side: the 3 by 2 by 3 box at -0.4 renders as 2.2 by 1.2 by 2.2, and the 2 by 3
		// by 2 box at -0.8 renders as 0.4 by 1.4 by 0.4. The last box has zero width, making it a
		// flat 4.2 by 5 sheet.
		partdefinition.m_171599_("group", CubeListBuilder.m_171558_().m_171514_(8, 11).m_171488_(3.6F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(7, 6).m_171488_(3.1F, -1.1F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)).m_171514_(0, 0).m_171488_(3.1F, -0.6F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)).m_171514_(10, 2).m_171488_(3.1F, -2.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F)).m_171514_(0, 9).m_171488_(3.6F, -3.6F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.8F)).m_171514_(0, 11)
				.m_171488_(4.6F, -5.0F, -2.4F, 0.0F, 4.2F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.8F, 16.0F, 0.0F));
		// Every box's texture area must fit in 32 by 32; for example the 3 by 1 by 3 box at 10, 2
		// needs 2 × (3 + 3) = 12 by 3 + 1 = 4 pixels, reaching 22, 6.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		group.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
