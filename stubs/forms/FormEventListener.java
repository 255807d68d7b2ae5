// Stand-in for the User Messaging Platform's consent-form listener (the consent form is not
// rebuilt here).
package forms;

public interface FormEventListener {
    void onFormEvent(FormEvent event);
}
