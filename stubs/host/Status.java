// Stand-in of the host: what a run can see of the player and the world, as named lines (the example prints the ones a command changed).
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

import top.theillusivec4.curios.api.CuriosApi;

public final class Status {
	private Status() {
	}

	public static Map<String, String> snapshot() {
		return Game.serverGet(() -> {
			Map<String, String> s = new LinkedHashMap<>();
			ServerPlayer p = Game.connected();
			s.put("dimension", String.valueOf(p.m_9236_().m_46472_().m_135782_()));
			s.put("position", String.format("%.2f %.2f %.2f", p.m_20185_(), p.m_20186_(), p.m_20189_()));
			s.put("motion", p.m_20184_().toString());
			s.put("facing", String.format("yaw %.1f pitch %.1f", p.m_146908_(), p.m_146909_()));
			s.put("health", p.m_21223_() + " / " + p.m_21233_());
			s.put("game mode", String.valueOf(p.gameMode()));
			s.put("xp", "level " + p.f_36078_ + " points " + p.f_36079_);
			s.put("food", p.m_36324_().m_38702_() + " saturation " + p.m_36324_().m_38722_());
			s.put("main hand", String.valueOf(p.m_21205_()));
			s.put("off hand", String.valueOf(p.m_21206_()));
			for (int i = 0; i < 36; i++)
				if (!p.m_150109_().f_35974_.get(i).m_41619_())
					s.put("inventory " + i, String.valueOf(p.m_150109_().f_35974_.get(i)));
			for (int i = 0; i < 4; i++)
				if (!p.m_150109_().f_35975_.get(i).m_41619_())
					s.put("armor " + i, String.valueOf(p.m_150109_().f_35975_.get(i)));
			List<ItemStack> worn = CuriosApi.equipped(p);
			for (int i = 0; i < worn.size(); i++)
				s.put("curio " + i, String.valueOf(worn.get(i)));
			p.activeEffects().forEach((e, i) -> s.put("effect " + e.m_19481_(), i.toString()));
			if (!Game.hud().isEmpty())
				s.put("hud", String.join(" | ", Game.hud()));
			s.put("menu", p.f_36096_ == p.f_36095_ ? "none" : p.f_36096_.getClass().getSimpleName());
			for (Capability<?> cap : CapabilityManager.all()) {
				Object value = p.getCapability(cap, null).orElse(null);
				if (value != null)
					fields("var ", value, s);
			}
			for (String key : p.getPersistentData().m_128431_())
				s.put("data " + key, p.getPersistentData().text(key));
			ServerLevel overworld = Game.server().m_129783_();
			for (Map.Entry<String, SavedData> e : overworld.m_8895_().all().entrySet())
				fields(e.getKey() + " ", e.getValue(), s);
			for (Map.Entry<String, SavedData> e : ((ServerLevel) p.m_9236_()).m_8895_().all().entrySet())
				fields(e.getKey() + " ", e.getValue(), s);
			for (Entity e : Game.entities())
				s.put("entity #" + e.m_19879_(), e + (e instanceof LivingEntity l ? String.format(" health %.1f", l.m_21223_()) + (l.activeEffects().isEmpty() ? "" : " " + l.activeEffects().values()) : ""));
			return s;
		});
	}

	private static void fields(String prefix, Object value, Map<String, String> s) {
		for (Field f : value.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				try {
					s.put(prefix + f.getName(), String.valueOf(f.get(value)));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}

	/** The open screen as drawn: title, labels, images, and every widget (numbered; hidden ones marked). */
	public static List<String> screen() {
		if (Game.client().f_91080_ == null)
			return List.of("no screen open");
		GuiGraphics g = Game.render();
		List<String> lines = new java.util.ArrayList<>();
		lines.add("screen " + Game.client().f_91080_.getClass().getSimpleName());
		g.strings.forEach(t -> lines.add("  label: " + t));
		g.images.forEach(t -> lines.add("  image: " + t));
		List<AbstractWidget> widgets = Game.client().f_91080_.widgets;
		for (int i = 0; i < widgets.size(); i++)
			lines.add("  button " + i + ": " + widgets.get(i) + (g.widgets.contains(widgets.get(i)) ? "" : " (hidden)"));
		return lines;
	}
}
