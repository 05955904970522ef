package zenteto;

import app.zenteto.CaptionsSource;

/**
 * The music editor's preview presenter under the type the editor's Koin definition (ServiceDefinitions
 * case 4) looks it up by; the view model holds it as its {@link CaptionsSource}.
 */
public interface ZenteToSettings extends CaptionsSource {
}
