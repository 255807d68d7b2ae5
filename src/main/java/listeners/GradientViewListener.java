package listeners;

/**
 * What GradientMakerView hands its first draw to: the set-up that sizes its bitmap and fills its
 * palette (app.gradient.GradientSetupData).
 */
public interface GradientViewListener {
}
