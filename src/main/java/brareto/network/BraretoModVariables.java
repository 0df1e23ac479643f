/*
 * Holds the mod's shared game state in three stores and keeps the client copies in step with the
 * server. MapVariables is kept once per server in a fixed level's data storage, WorldVariables
 * once per level, and PlayerVariables is a capability attached to each player entity. Each store
 * converts itself to and from a CompoundTag, and these tags travel in SavedDataSyncMessage and
 * PlayerVariablesSyncMessage, whose non-server handlers replace the static clientSide copies or
 * read into the player found through Minecraft.m_91087_(). Event handlers push data on login,
 * respawn and dimension change, and copy player variables across a PlayerEvent.Clone.
 */
package brareto.network;

import brareto.BraretoMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BraretoModVariables {
	/**
	 * Registers both sync packets with BraretoMod during common setup. Each registration ties a
	 * message class to its encoder, to its FriendlyByteBuf constructor as the decoder, and to its
	 * handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		BraretoMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		BraretoMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering PlayerVariables here is what lets the CapabilityToken lookup behind
	 * PLAYER_VARIABLES_CAPABILITY resolve. The two init methods share a name and are told apart by
	 * their event type.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * This nested class has no bus argument, so its handlers subscribe to Forge's default event
	 * bus, where player events are posted, unlike the enclosing MOD-bus class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The player's variables are sent only when m_5776_ is false for the player's level. If
		 * the capability is absent, a fresh default PlayerVariables is sent instead.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * On respawn the whole variable set is sent again, with the same m_5776_ check and the
		 * same default fallback.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Player variables are resent the same way on a dimension change; onPlayerChangedDimension
		 * below sends the world variables for the new level.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				(event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Copies every field from the old player object to the new one through a writeNBT/readNBT
		 * round trip, so a field added to only one of those methods is lost here. No check is made
		 * on why the clone happens, so all values carry over in every case. If either side lacks
		 * the capability, the copy comes from or goes into a throwaway default instance.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.readNBT(original.writeNBT());
		}

		/**
		 * Sends MapVariables as type 0 and the current level's WorldVariables as type 1, each to
		 * this player alone, only when m_5776_ is false for the player's level.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				BraretoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, MapVariables.get(event.getEntity().m_9236_())));
				BraretoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, WorldVariables.get(event.getEntity().m_9236_())));
			}
		}

		/**
		 * Only type 1 is sent. MapVariables.get always reads the same fixed level, so its data
		 * does not change with dimension, while WorldVariables differ for each level.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				BraretoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, WorldVariables.get(event.getEntity().m_9236_())));
		}
	}

	/**
	 * Per-level saved data holding two doubles; each ServerLevel keeps its own instance under
	 * DATA_NAME.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * The storage name passed to m_164861_. Data saved under any other name would not be found
		 * by get.
		 */
		public static final String DATA_NAME = "brareto_worldvars";
		public double structureloc_Y = 0;
		public double structureloc_Z = 0;

		/**
		 * The loader passed to m_164861_ for stored data: it builds a default instance and then
		 * fills it from the tag.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * The key strings must match those written in m_7176_ exactly. SavedDataSyncMessage also
		 * calls this method to decode type 1 packets.
		 */
		public void read(CompoundTag nbt) {
			structureloc_Y = nbt.m_128459_("structureloc_Y");
			structureloc_Z = nbt.m_128459_("structureloc_Z");
		}

		/**
		 * Writes into the tag it is given and returns that same tag; SavedDataSyncMessage.buffer
		 * passes in a new, empty one.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("structureloc_Y", structureloc_Y);
			nbt.m_128347_("structureloc_Z", structureloc_Z);
			return nbt;
		}

		/**
		 * Call this after changing a field. m_77762_ runs in every case, but the packet to the
		 * players in this level's dimension goes out only when world is a Level with m_5776_
		 * false; with a plain LevelAccessor nothing is sent.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				BraretoMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * The client copy that get returns for non-server levels. The sync handler replaces this
		 * object outright, so a reference fetched before a sync keeps the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A ServerLevel returns its own stored instance, created through WorldVariables::new if
		 * none exists yet; any other accessor gets clientSide. For example, get on the overworld
		 * and get on the nether return two independent objects, so writing structureloc_Y in one
		 * leaves the other unchanged.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Server-wide saved data: get always resolves to one level's storage, so every dimension
	 * shares the same instance.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * The storage name for the shared instance. Data saved under another name would not be
		 * found by get.
		 */
		public static final String DATA_NAME = "brareto_mapvars";
		public double Auraowner = 0;
		public String bellcdtexto = "";
		public boolean BellUserMuereSegundaVez = false;
		public double Global_BStrength = 0;
		public double Global_BVariation = 0;
		public boolean Llego = false;
		public boolean sacred_share_Gvalue = false;
		public double siguiendodimension = 0;
		public double siguiendowaypoint = 0;
		public double siguiendoX = 0;
		public double siguiendoY = 0;
		public double siguiendoZ = 0;
		/**
		 * structureloc_X is stored here, while structureloc_Y and structureloc_Z are stored in
		 * WorldVariables, so the three values are saved and synced through different stores and
		 * packets.
		 */
		public double structureloc_X = 0;
		public boolean structurespawnshrine = false;
		public boolean TeleportationActivado = false;
		public double tpowner = 0;
		public double wp_holder = 0;

		/**
		 * The loader passed to m_164861_; it builds a default instance and then overwrites it from
		 * the tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each field is read with the same key that m_7176_ writes. A new field must appear in
		 * both methods, because the save path and the sync path both reuse them.
		 */
		public void read(CompoundTag nbt) {
			Auraowner = nbt.m_128459_("Auraowner");
			bellcdtexto = nbt.m_128461_("bellcdtexto");
			BellUserMuereSegundaVez = nbt.m_128471_("BellUserMuereSegundaVez");
			Global_BStrength = nbt.m_128459_("Global_BStrength");
			Global_BVariation = nbt.m_128459_("Global_BVariation");
			Llego = nbt.m_128471_("Llego");
			sacred_share_Gvalue = nbt.m_128471_("sacred_share_Gvalue");
			siguiendodimension = nbt.m_128459_("siguiendodimension");
			siguiendowaypoint = nbt.m_128459_("siguiendowaypoint");
			siguiendoX = nbt.m_128459_("siguiendoX");
			siguiendoY = nbt.m_128459_("siguiendoY");
			siguiendoZ = nbt.m_128459_("siguiendoZ");
			structureloc_X = nbt.m_128459_("structureloc_X");
			structurespawnshrine = nbt.m_128471_("structurespawnshrine");
			TeleportationActivado = nbt.m_128471_("TeleportationActivado");
			tpowner = nbt.m_128459_("tpowner");
			wp_holder = nbt.m_128459_("wp_holder");
		}

		/**
		 * Writes all seventeen fields into the given tag and returns it, for both saving and
		 * SavedDataSyncMessage.buffer.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("Auraowner", Auraowner);
			nbt.m_128359_("bellcdtexto", bellcdtexto);
			nbt.m_128379_("BellUserMuereSegundaVez", BellUserMuereSegundaVez);
			nbt.m_128347_("Global_BStrength", Global_BStrength);
			nbt.m_128347_("Global_BVariation", Global_BVariation);
			nbt.m_128379_("Llego", Llego);
			nbt.m_128379_("sacred_share_Gvalue", sacred_share_Gvalue);
			nbt.m_128347_("siguiendodimension", siguiendodimension);
			nbt.m_128347_("siguiendowaypoint", siguiendowaypoint);
			nbt.m_128347_("siguiendoX", siguiendoX);
			nbt.m_128347_("siguiendoY", siguiendoY);
			nbt.m_128347_("siguiendoZ", siguiendoZ);
			nbt.m_128347_("structureloc_X", structureloc_X);
			nbt.m_128379_("structurespawnshrine", structurespawnshrine);
			nbt.m_128379_("TeleportationActivado", TeleportationActivado);
			nbt.m_128347_("tpowner", tpowner);
			nbt.m_128347_("wp_holder", wp_holder);
			return nbt;
		}

		/**
		 * Unlike WorldVariables.syncData, this sends to every player on the server, since one
		 * instance serves all dimensions. The instanceof Level and m_5776_ check gates only the
		 * send; m_77762_ runs regardless.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				BraretoMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client copy, replaced as a whole by the type 0 handler; a reference held across a
		 * sync goes stale.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * Any ServerLevelAccessor reaches the server through m_6018_().m_7654_() and then looks up
		 * the level keyed Level.f_46428_, so passing a nether or end level still yields the same
		 * instance. Other accessors get clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * A packet that carries either store as a CompoundTag: type 0 means MapVariables, and any
	 * other value means WorldVariables.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		/**
		 * Reads the type and then the tag, in the order buffer writes them, and decodes into a new
		 * object of the class the type selects. A type of 1 and any other non-zero value, such as
		 * 5, both yield WorldVariables.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (this.type == 0) {
				MapVariables mapVariables = new MapVariables();
				mapVariables.read(nbt);
				this.data = mapVariables;
			} else {
				WorldVariables worldVariables = new WorldVariables();
				worldVariables.read(nbt);
				this.data = worldVariables;
			}
		}

		/**
		 * The caller must pair type 0 with a MapVariables and every other type with a
		 * WorldVariables, because the decoder chooses the class by type and the handler casts by
		 * type alone.
		 */
		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes the int type first and then the data's full tag built into a fresh CompoundTag,
		 * matching the read order of the decoding constructor.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * Swaps in the matching clientSide copy only when the receiving side is not the server; a
		 * copy arriving on the server is ignored but still marked handled. The swap runs inside
		 * enqueueWork, on the main thread.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge fills this in once PlayerVariables is registered in init(RegisterCapabilitiesEvent);
	 * every capability lookup in this class uses it.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each player entity gets its own provider and therefore its own PlayerVariables object.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Runs for every entity's capability attachment but adds a provider only to Player
		 * instances, under the key brareto:player_variables.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("brareto", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Owned by this provider. The LazyOptional below hands out this same object, so all
		 * getCapability callers for one player share and change a single instance.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * The side argument is ignored, and any capability other than PLAYER_VARIABLES_CAPABILITY
		 * gets an empty LazyOptional.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Per-player state with all fields public. Every field starts at zero, false, an empty string
	 * or ItemStack.f_41583_, except tienedeseo.
	 */
	public static class PlayerVariables {
		public ItemStack armor0 = ItemStack.f_41583_;
		public ItemStack armor1 = ItemStack.f_41583_;
		public ItemStack armor2 = ItemStack.f_41583_;
		public ItemStack armor3 = ItemStack.f_41583_;
		public double bellcd = 0;
		public double bellprogression = 0;
		public boolean bless1 = false;
		public boolean bless2 = false;
		public boolean bless3 = false;
		public boolean bless4 = false;
		public boolean blesslock1 = false;
		public boolean blesslock2 = false;
		public boolean blesslock3 = false;
		public boolean blesslock4 = false;
		public double BowState = 0;
		public boolean cdactivado = false;
		public double CdOwner = 0;
		public double CsLifetime = 0;
		public double CsSlotIteStack = 0;
		public double Damaged = 0;
		public double Dimension = 0;
		public double Dimension2 = 0;
		public double Dimension3 = 0;
		public double Dimension4 = 0;
		public double Dimension5 = 0;
		public double Dimension6 = 0;
		public boolean double_song = false;
		public boolean drowned = false;
		public double EnchantOption = 0;
		public double estaenwaypoint = 0;
		public boolean esworthy = false;
		public double FligthTime = 0;
		public double FuerzaDeBell = 0;
		public double Habilidad = 0;
		public String HabilidadTexto = "";
		public ItemStack itemantesdecrazyslot = ItemStack.f_41583_;
		public double kamoibeforedimension = 0;
		public double markertime = 0;
		public double NegativeBowState = 0;
		public boolean ResonanceAvailable = false;
		public String ResonanceStregthText = "";
		public double ResurectionTimer = 0;
		public double SacredMode = 0;
		public boolean sequitobell = false;
		public double ShrineWishOption = 0;
		public double speedstuff = 0;
		public boolean tienebell = false;
		/**
		 * The only boolean that starts true, so a freshly attached or fallback instance reports it
		 * as set.
		 */
		public boolean tienedeseo = true;
		public boolean tienelegendary = false;
		public double TipoDeBell = 0;
		public String VariationEffectText = "";
		public boolean VariationLock = false;
		public double ViajandoWayPoint = 0;
		public boolean VowOfCorruptExtraLife = false;
		public double w1_code = 0;
		public double w2_code = 0;
		public double w3_code = 0;
		public double w4_code = 0;
		public double w5_code = 0;
		public double w6_code = 0;
		/**
		 * Waypoint1 and WayPoint1 differ only in letter case. CompoundTag keys are case-sensitive,
		 * so the two are saved as separate entries.
		 */
		public double Waypoint1 = 0;
		public boolean WayPoint1 = false;
		public String waypoint1coords = "";
		public double Waypoint1Y = 0;
		public double Waypoint1Z = 0;
		public boolean WayPoint2Check = false;
		public String WayPoint2Coords = "";
		public double WayPoint2X = 0;
		public double WayPoint2Y = 0;
		public double WayPoint2Z = 0;
		public String WayPoint3Coords = "";
		public double WayPoint3X = 0;
		public double WayPoint3Y = 0;
		public double WayPoint3Z = 0;
		public boolean WayPoint4Check = false;
		public String WayPoint4Coords = "";
		public double WayPoint4X = 0;
		public double WayPoint4Y = 0;
		public double WayPoint4Z = 0;
		public boolean WayPoint5Check = false;
		public String WayPoint5Coords = "";
		public double WayPoint5X = 0;
		public double WayPoint5Y = 0;
		public double WayPoint5Z = 0;
		public boolean WayPoint6Check = false;
		public String WayPoint6Coords = "";
		public double WayPoint6X = 0;
		public double WayPoint6Y = 0;
		public double WayPoint6Z = 0;
		public boolean WayPointCheck3 = false;
		public double WindUpFases = 0;
		public double Wish14Choose = 0;
		public boolean WishConfirmed = false;
		public String WP1Dimension = "";
		public String WP2Dimension = "";
		public String WP3Dimension = "";
		public String WP4Dimension = "";
		public String WP5Dimension = "";
		public String WP6Dimension = "";

		/**
		 * Sends only to this player, and only when the entity is a ServerPlayer; any other entity
		 * is skipped without notice. The packet carries a snapshot taken at this call, so later
		 * changes need another call.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				BraretoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new tag on each call, with one entry per field keyed by its field name; the
		 * five ItemStack fields are stored as nested compounds through m_41739_. Both the sync
		 * packets and clonePlayer go through this method.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128365_("armor0", armor0.m_41739_(new CompoundTag()));
			nbt.m_128365_("armor1", armor1.m_41739_(new CompoundTag()));
			nbt.m_128365_("armor2", armor2.m_41739_(new CompoundTag()));
			nbt.m_128365_("armor3", armor3.m_41739_(new CompoundTag()));
			nbt.m_128347_("bellcd", bellcd);
			nbt.m_128347_("bellprogression", bellprogression);
			nbt.m_128379_("bless1", bless1);
			nbt.m_128379_("bless2", bless2);
			nbt.m_128379_("bless3", bless3);
			nbt.m_128379_("bless4", bless4);
			nbt.m_128379_("blesslock1", blesslock1);
			nbt.m_128379_("blesslock2", blesslock2);
			nbt.m_128379_("blesslock3", blesslock3);
			nbt.m_128379_("blesslock4", blesslock4);
			nbt.m_128347_("BowState", BowState);
			nbt.m_128379_("cdactivado", cdactivado);
			nbt.m_128347_("CdOwner", CdOwner);
			nbt.m_128347_("CsLifetime", CsLifetime);
			nbt.m_128347_("CsSlotIteStack", CsSlotIteStack);
			nbt.m_128347_("Damaged", Damaged);
			nbt.m_128347_("Dimension", Dimension);
			nbt.m_128347_("Dimension2", Dimension2);
			nbt.m_128347_("Dimension3", Dimension3);
			nbt.m_128347_("Dimension4", Dimension4);
			nbt.m_128347_("Dimension5", Dimension5);
			nbt.m_128347_("Dimension6", Dimension6);
			nbt.m_128379_("double_song", double_song);
			nbt.m_128379_("drowned", drowned);
			nbt.m_128347_("EnchantOption", EnchantOption);
			nbt.m_128347_("estaenwaypoint", estaenwaypoint);
			nbt.m_128379_("esworthy", esworthy);
			nbt.m_128347_("FligthTime", FligthTime);
			nbt.m_128347_("FuerzaDeBell", FuerzaDeBell);
			nbt.m_128347_("Habilidad", Habilidad);
			nbt.m_128359_("HabilidadTexto", HabilidadTexto);
			nbt.m_128365_("itemantesdecrazyslot", itemantesdecrazyslot.m_41739_(new CompoundTag()));
			nbt.m_128347_("kamoibeforedimension", kamoibeforedimension);
			nbt.m_128347_("markertime", markertime);
			nbt.m_128347_("NegativeBowState", NegativeBowState);
			nbt.m_128379_("ResonanceAvailable", ResonanceAvailable);
			nbt.m_128359_("ResonanceStregthText", ResonanceStregthText);
			nbt.m_128347_("ResurectionTimer", ResurectionTimer);
			nbt.m_128347_("SacredMode", SacredMode);
			nbt.m_128379_("sequitobell", sequitobell);
			nbt.m_128347_("ShrineWishOption", ShrineWishOption);
			nbt.m_128347_("speedstuff", speedstuff);
			nbt.m_128379_("tienebell", tienebell);
			nbt.m_128379_("tienedeseo", tienedeseo);
			nbt.m_128379_("tienelegendary", tienelegendary);
			nbt.m_128347_("TipoDeBell", TipoDeBell);
			nbt.m_128359_("VariationEffectText", VariationEffectText);
			nbt.m_128379_("VariationLock", VariationLock);
			nbt.m_128347_("ViajandoWayPoint", ViajandoWayPoint);
			nbt.m_128379_("VowOfCorruptExtraLife", VowOfCorruptExtraLife);
			nbt.m_128347_("w1_code", w1_code);
			nbt.m_128347_("w2_code", w2_code);
			nbt.m_128347_("w3_code", w3_code);
			nbt.m_128347_("w4_code", w4_code);
			nbt.m_128347_("w5_code", w5_code);
			nbt.m_128347_("w6_code", w6_code);
			nbt.m_128347_("Waypoint1", Waypoint1);
			nbt.m_128379_("WayPoint1", WayPoint1);
			nbt.m_128359_("waypoint1coords", waypoint1coords);
			nbt.m_128347_("Waypoint1Y", Waypoint1Y);
			nbt.m_128347_("Waypoint1Z", Waypoint1Z);
			nbt.m_128379_("WayPoint2Check", WayPoint2Check);
			nbt.m_128359_("WayPoint2Coords", WayPoint2Coords);
			nbt.m_128347_("WayPoint2X", WayPoint2X);
			nbt.m_128347_("WayPoint2Y", WayPoint2Y);
			nbt.m_128347_("WayPoint2Z", WayPoint2Z);
			nbt.m_128359_("WayPoint3Coords", WayPoint3Coords);
			nbt.m_128347_("WayPoint3X", WayPoint3X);
			nbt.m_128347_("WayPoint3Y", WayPoint3Y);
			nbt.m_128347_("WayPoint3Z", WayPoint3Z);
			nbt.m_128379_("WayPoint4Check", WayPoint4Check);
			nbt.m_128359_("WayPoint4Coords", WayPoint4Coords);
			nbt.m_128347_("WayPoint4X", WayPoint4X);
			nbt.m_128347_("WayPoint4Y", WayPoint4Y);
			nbt.m_128347_("WayPoint4Z", WayPoint4Z);
			nbt.m_128379_("WayPoint5Check", WayPoint5Check);
			nbt.m_128359_("WayPoint5Coords", WayPoint5Coords);
			nbt.m_128347_("WayPoint5X", WayPoint5X);
			nbt.m_128347_("WayPoint5Y", WayPoint5Y);
			nbt.m_128347_("WayPoint5Z", WayPoint5Z);
			nbt.m_128379_("WayPoint6Check", WayPoint6Check);
			nbt.m_128359_("WayPoint6Coords", WayPoint6Coords);
			nbt.m_128347_("WayPoint6X", WayPoint6X);
			nbt.m_128347_("WayPoint6Y", WayPoint6Y);
			nbt.m_128347_("WayPoint6Z", WayPoint6Z);
			nbt.m_128379_("WayPointCheck3", WayPointCheck3);
			nbt.m_128347_("WindUpFases", WindUpFases);
			nbt.m_128347_("Wish14Choose", Wish14Choose);
			nbt.m_128379_("WishConfirmed", WishConfirmed);
			nbt.m_128359_("WP1Dimension", WP1Dimension);
			nbt.m_128359_("WP2Dimension", WP2Dimension);
			nbt.m_128359_("WP3Dimension", WP3Dimension);
			nbt.m_128359_("WP4Dimension", WP4Dimension);
			nbt.m_128359_("WP5Dimension", WP5Dimension);
			nbt.m_128359_("WP6Dimension", WP6Dimension);
			return nbt;
		}

		/**
		 * Overwrites every field from the tag using the same keys as writeNBT, rebuilding the
		 * ItemStack fields with ItemStack.m_41712_ from their nested compounds. Any field added to
		 * the class needs matching lines here and in writeNBT.
		 */
		public void readNBT(CompoundTag nbt) {
			armor0 = ItemStack.m_41712_(nbt.m_128469_("armor0"));
			armor1 = ItemStack.m_41712_(nbt.m_128469_("armor1"));
			armor2 = ItemStack.m_41712_(nbt.m_128469_("armor2"));
			armor3 = ItemStack.m_41712_(nbt.m_128469_("armor3"));
			bellcd = nbt.m_128459_("bellcd");
			bellprogression = nbt.m_128459_("bellprogression");
			bless1 = nbt.m_128471_("bless1");
			bless2 = nbt.m_128471_("bless2");
			bless3 = nbt.m_128471_("bless3");
			bless4 = nbt.m_128471_("bless4");
			blesslock1 = nbt.m_128471_("blesslock1");
			blesslock2 = nbt.m_128471_("blesslock2");
			blesslock3 = nbt.m_128471_("blesslock3");
			blesslock4 = nbt.m_128471_("blesslock4");
			BowState = nbt.m_128459_("BowState");
			cdactivado = nbt.m_128471_("cdactivado");
			CdOwner = nbt.m_128459_("CdOwner");
			CsLifetime = nbt.m_128459_("CsLifetime");
			CsSlotIteStack = nbt.m_128459_("CsSlotIteStack");
			Damaged = nbt.m_128459_("Damaged");
			Dimension = nbt.m_128459_("Dimension");
			Dimension2 = nbt.m_128459_("Dimension2");
			Dimension3 = nbt.m_128459_("Dimension3");
			Dimension4 = nbt.m_128459_("Dimension4");
			Dimension5 = nbt.m_128459_("Dimension5");
			Dimension6 = nbt.m_128459_("Dimension6");
			double_song = nbt.m_128471_("double_song");
			drowned = nbt.m_128471_("drowned");
			EnchantOption = nbt.m_128459_("EnchantOption");
			estaenwaypoint = nbt.m_128459_("estaenwaypoint");
			esworthy = nbt.m_128471_("esworthy");
			FligthTime = nbt.m_128459_("FligthTime");
			FuerzaDeBell = nbt.m_128459_("FuerzaDeBell");
			Habilidad = nbt.m_128459_("Habilidad");
			HabilidadTexto = nbt.m_128461_("HabilidadTexto");
			itemantesdecrazyslot = ItemStack.m_41712_(nbt.m_128469_("itemantesdecrazyslot"));
			kamoibeforedimension = nbt.m_128459_("kamoibeforedimension");
			markertime = nbt.m_128459_("markertime");
			NegativeBowState = nbt.m_128459_("NegativeBowState");
			ResonanceAvailable = nbt.m_128471_("ResonanceAvailable");
			ResonanceStregthText = nbt.m_128461_("ResonanceStregthText");
			ResurectionTimer = nbt.m_128459_("ResurectionTimer");
			SacredMode = nbt.m_128459_("SacredMode");
			sequitobell = nbt.m_128471_("sequitobell");
			ShrineWishOption = nbt.m_128459_("ShrineWishOption");
			speedstuff = nbt.m_128459_("speedstuff");
			tienebell = nbt.m_128471_("tienebell");
			tienedeseo = nbt.m_128471_("tienedeseo");
			tienelegendary = nbt.m_128471_("tienelegendary");
			TipoDeBell = nbt.m_128459_("TipoDeBell");
			VariationEffectText = nbt.m_128461_("VariationEffectText");
			VariationLock = nbt.m_128471_("VariationLock");
			ViajandoWayPoint = nbt.m_128459_("ViajandoWayPoint");
			VowOfCorruptExtraLife = nbt.m_128471_("VowOfCorruptExtraLife");
			w1_code = nbt.m_128459_("w1_code");
			w2_code = nbt.m_128459_("w2_code");
			w3_code = nbt.m_128459_("w3_code");
			w4_code = nbt.m_128459_("w4_code");
			w5_code = nbt.m_128459_("w5_code");
			w6_code = nbt.m_128459_("w6_code");
			Waypoint1 = nbt.m_128459_("Waypoint1");
			WayPoint1 = nbt.m_128471_("WayPoint1");
			waypoint1coords = nbt.m_128461_("waypoint1coords");
			Waypoint1Y = nbt.m_128459_("Waypoint1Y");
			Waypoint1Z = nbt.m_128459_("Waypoint1Z");
			WayPoint2Check = nbt.m_128471_("WayPoint2Check");
			WayPoint2Coords = nbt.m_128461_("WayPoint2Coords");
			WayPoint2X = nbt.m_128459_("WayPoint2X");
			WayPoint2Y = nbt.m_128459_("WayPoint2Y");
			WayPoint2Z = nbt.m_128459_("WayPoint2Z");
			WayPoint3Coords = nbt.m_128461_("WayPoint3Coords");
			WayPoint3X = nbt.m_128459_("WayPoint3X");
			WayPoint3Y = nbt.m_128459_("WayPoint3Y");
			WayPoint3Z = nbt.m_128459_("WayPoint3Z");
			WayPoint4Check = nbt.m_128471_("WayPoint4Check");
			WayPoint4Coords = nbt.m_128461_("WayPoint4Coords");
			WayPoint4X = nbt.m_128459_("WayPoint4X");
			WayPoint4Y = nbt.m_128459_("WayPoint4Y");
			WayPoint4Z = nbt.m_128459_("WayPoint4Z");
			WayPoint5Check = nbt.m_128471_("WayPoint5Check");
			WayPoint5Coords = nbt.m_128461_("WayPoint5Coords");
			WayPoint5X = nbt.m_128459_("WayPoint5X");
			WayPoint5Y = nbt.m_128459_("WayPoint5Y");
			WayPoint5Z = nbt.m_128459_("WayPoint5Z");
			WayPoint6Check = nbt.m_128471_("WayPoint6Check");
			WayPoint6Coords = nbt.m_128461_("WayPoint6Coords");
			WayPoint6X = nbt.m_128459_("WayPoint6X");
			WayPoint6Y = nbt.m_128459_("WayPoint6Y");
			WayPoint6Z = nbt.m_128459_("WayPoint6Z");
			WayPointCheck3 = nbt.m_128471_("WayPointCheck3");
			WindUpFases = nbt.m_128459_("WindUpFases");
			Wish14Choose = nbt.m_128459_("Wish14Choose");
			WishConfirmed = nbt.m_128471_("WishConfirmed");
			WP1Dimension = nbt.m_128461_("WP1Dimension");
			WP2Dimension = nbt.m_128461_("WP2Dimension");
			WP3Dimension = nbt.m_128461_("WP3Dimension");
			WP4Dimension = nbt.m_128461_("WP4Dimension");
			WP5Dimension = nbt.m_128461_("WP5Dimension");
			WP6Dimension = nbt.m_128461_("WP6Dimension");
		}
	}

	/**
	 * A packet carrying a player's full variable set as a single CompoundTag.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		/**
		 * Reads the single tag that buffer writes.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		/**
		 * Serialises at construction, so the packet holds the values from the moment it was
		 * created.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		/**
		 * On the non-server side, loads the tag into the capability of
		 * Minecraft.m_91087_().f_91074_. If that capability is missing, the data goes into a
		 * default instance that is then discarded.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					(Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).readNBT(message.data);
			});
			context.setPacketHandled(true);
		}
	}
}
