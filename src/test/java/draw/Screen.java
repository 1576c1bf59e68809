package draw;

import main.MainManager;
import main.VariableManager;

/** Test helper: the draw managers joined as MainManager.initialize joins them, drawing nowhere. */
public record Screen(DrawManager draw, AnimationManager anime, EffectManager effect, DrawPackage drawPackage) {

	public static Screen make() {
		MainManager.INTERVAL = 20;
		VariableManager.initialize();
		DrawManager draw = new DrawManager();
		AnimationManager anime = new AnimationManager(draw);
		EffectManager effect = new EffectManager(draw);
		draw.setManager(anime, effect);
		return new Screen(draw, anime, effect, new DrawPackage(draw, anime));
	}
}
