package o;

/** Whether the menu's remote keys are ready (MenuActivity hands the answer to ItemAdapter2). */
public class RegistryRequest {
    private Boolean ready;

    public Boolean isReady() {
        return ready;
    }
}
