/*
 * Declares fourteen custom game rules, each created as a static field through GameRules.m_46189_.
 * Every call receives a rule name, a category, and a typed default: m_46250_ builds it for the
 * boolean rules and m_46312_ for the integer rules. The returned keys are what other code uses to
 * read the current value from a level's game rules. Categories here are PLAYER, DROPS and
 * SPAWNING.
 */
package brareto.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BraretoModGameRules {
	/**
	 * The string is the name used with /gamerule and stored in level data; renaming it leaves
	 * existing worlds' saved values unread, so those worlds fall back to the default.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> USER_CAN_GET_ANOTHER_FREE_BELL_AFTER_DEATH = GameRules.m_46189_("userCanGetAnotherFreeBellAfterDeath", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> ENCHANT_STONES = GameRules.m_46189_("enchantStones", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> ANNOYING_SPARK = GameRules.m_46189_("annoyingSpark", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Integer rule with a default of 1000; this class sets no range, so code that reads it must
	 * handle whatever integer is set.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> RESONANCE_DRAW = GameRules.m_46189_("resonanceDraw", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1000));
	/**
	 * One of the two boolean rules here whose default is false, the other being
	 * RESONANCE_VARIATION_CHANGE.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SKIP_TELEPORTATION_TRAVEL = GameRules.m_46189_("skipTeleportationTravel", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> EXTRA_LIFE = GameRules.m_46189_("extraLife", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> SHRINE_EXPERIENCE_WISH = GameRules.m_46189_("shrineExperienceWish", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(50));
	public static final GameRules.Key<GameRules.BooleanValue> ENABLE_VOW_OF_CORRUPTION = GameRules.m_46189_("enableVowOfCorruption", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DRAGON_EGG_WISH = GameRules.m_46189_("dragonEggWish", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * DROPS groups this rule with the loot rules; its default of 0 is the only zero default here.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> SONG_FRAGMENTATION = GameRules.m_46189_("songFragmentation", GameRules.Category.DROPS, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> ENCHANT_STONE_PRICE = GameRules.m_46189_("enchantStonePrice", GameRules.Category.DROPS, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.IntegerValue> ANNOYING_SPARK_PRICE = GameRules.m_46189_("annoyingSparkPrice", GameRules.Category.DROPS, GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.BooleanValue> RESONANCE_VARIATION_CHANGE = GameRules.m_46189_("resonanceVariationChange", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * The only rule here in the SPAWNING category, with a default of 15000.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> SHRINE_OF_CREATION_SPAWN_AREA = GameRules.m_46189_("shrineOfCreationSpawnArea", GameRules.Category.SPAWNING, GameRules.IntegerValue.m_46312_(15000));
}
