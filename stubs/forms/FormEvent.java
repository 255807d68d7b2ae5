// Stand-in for the User Messaging Platform's consent-form event (the consent form is not rebuilt
// here).
package forms;

public final class FormEvent {
}
