/*
 * Supplies the client with the geometry for each custom entity model. When the mod event bus fires
 * the layer-definition event, each model class's static LAYER_LOCATION is paired with its
 * createBodyLayer factory. The game later bakes these definitions, and renderers look them up by
 * the same location, so a model can be used only once its pair is listed here. The class holds no
 * state and is never called directly: the annotation is what lets the event bus find it.
 */
package brareto.init;

import brareto.client.model.Modelbellunoreentidad;
import brareto.client.model.Modelcampanacincoentity;
import brareto.client.model.Modelcampanacuatrosentity;
import brareto.client.model.Modelcampanadosentidad;
import brareto.client.model.Modelcampanaentidad;
import brareto.client.model.Modelcampanapaybackentity;
import brareto.client.model.Modelcampanaportal_entity;
import brareto.client.model.Modelcampanaseisentity;
import brareto.client.model.Modelcampanaseisentityalt;
import brareto.client.model.Modelcampanashardbox_entity;
import brareto.client.model.Modelcampanasieteentity;
import brareto.client.model.Modelcampanatresentity;
import brareto.client.model.Modelcrazyslotentity;
import brareto.client.model.Modelflightcampana;
import brareto.client.model.Modelpreservationentity;
import brareto.client.model.Modelproyectilegolem;
import brareto.client.model.Modelrepulsionbell_entity;
import brareto.client.model.Modelresurectblessentity;
import brareto.client.model.Modelresurection_entity;
import brareto.client.model.Modelsacredfieldbell_entity;
import brareto.client.model.Modelshardarrow;
import brareto.client.model.Modelshardarrowremodelentity;
import brareto.client.model.Modelshardarrowremodelentitydos;
import brareto.client.model.Modelshardarrowremodelentitytres;
import brareto.client.model.Modelteleportmarkdronw;
import brareto.client.model.Modelteleportmarknormal;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class off a dedicated server, where the client model classes it
 * references and the event it handles are absent. MOD selects the mod-lifecycle bus, which is
 * where this registration event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BraretoModModels {
	/**
	 * The subscriber scan only picks up static methods, and the parameter type alone decides which
	 * event triggers the method, so changing either one stops it from being called.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed by reference, not invoked here. createBodyLayer runs later,
		// whenever the game builds its layer definitions, and that can happen again on each
		// resource reload.
		event.registerLayerDefinition(Modelresurectblessentity.LAYER_LOCATION, Modelresurectblessentity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanaseisentityalt.LAYER_LOCATION, Modelcampanaseisentityalt::createBodyLayer);
		event.registerLayerDefinition(Modelresurection_entity.LAYER_LOCATION, Modelresurection_entity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanasieteentity.LAYER_LOCATION, Modelcampanasieteentity::createBodyLayer);
		event.registerLayerDefinition(Modelpreservationentity.LAYER_LOCATION, Modelpreservationentity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanatresentity.LAYER_LOCATION, Modelcampanatresentity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanadosentidad.LAYER_LOCATION, Modelcampanadosentidad::createBodyLayer);
		event.registerLayerDefinition(Modelcampanapaybackentity.LAYER_LOCATION, Modelcampanapaybackentity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanaportal_entity.LAYER_LOCATION, Modelcampanaportal_entity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanacuatrosentity.LAYER_LOCATION, Modelcampanacuatrosentity::createBodyLayer);
		event.registerLayerDefinition(Modelbellunoreentidad.LAYER_LOCATION, Modelbellunoreentidad::createBodyLayer);
		event.registerLayerDefinition(Modelrepulsionbell_entity.LAYER_LOCATION, Modelrepulsionbell_entity::createBodyLayer);
		event.registerLayerDefinition(Modelcrazyslotentity.LAYER_LOCATION, Modelcrazyslotentity::createBodyLayer);
		event.registerLayerDefinition(Modelteleportmarkdronw.LAYER_LOCATION, Modelteleportmarkdronw::createBodyLayer);
		event.registerLayerDefinition(Modelcampanacincoentity.LAYER_LOCATION, Modelcampanacincoentity::createBodyLayer);
		event.registerLayerDefinition(Modelproyectilegolem.LAYER_LOCATION, Modelproyectilegolem::createBodyLayer);
		event.registerLayerDefinition(Modelshardarrowremodelentitydos.LAYER_LOCATION, Modelshardarrowremodelentitydos::createBodyLayer);
		event.registerLayerDefinition(Modelshardarrow.LAYER_LOCATION, Modelshardarrow::createBodyLayer);
		event.registerLayerDefinition(Modelcampanaseisentity.LAYER_LOCATION, Modelcampanaseisentity::createBodyLayer);
		event.registerLayerDefinition(Modelcampanaentidad.LAYER_LOCATION, Modelcampanaentidad::createBodyLayer);
		event.registerLayerDefinition(Modelshardarrowremodelentity.LAYER_LOCATION, Modelshardarrowremodelentity::createBodyLayer);
		event.registerLayerDefinition(Modelsacredfieldbell_entity.LAYER_LOCATION, Modelsacredfieldbell_entity::createBodyLayer);
		event.registerLayerDefinition(Modelteleportmarknormal.LAYER_LOCATION, Modelteleportmarknormal::createBodyLayer);
		event.registerLayerDefinition(Modelflightcampana.LAYER_LOCATION, Modelflightcampana::createBodyLayer);
		event.registerLayerDefinition(Modelcampanashardbox_entity.LAYER_LOCATION, Modelcampanashardbox_entity::createBodyLayer);
		// Entries are keyed by their location, so the order of these lines has no effect. A new
		// model class needs one more line of this form, and a renderer that bakes a location
		// missing from this list fails when it is created.
		event.registerLayerDefinition(Modelshardarrowremodelentitytres.LAYER_LOCATION, Modelshardarrowremodelentitytres::createBodyLayer);
	}
}
