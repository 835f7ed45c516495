package o;

/** Whether the menu's remote keys are ready (MenuActivity hands the answer to MenuTileAdapter). */
public class RegistryRequest {
    private Boolean ready;

    public Boolean isReady() {
        return ready;
    }
}
