package o;

public enum OgActionType implements DialogFeature {

    /**
     * There is a single action. getMinVersion() returns the constructor number unchanged,
     * and the request string is the same for every constant.
     */
    OG_ACTION_DIALOG(20130618);

    private int code;

    private OgActionType(int code) {
        this.code = code;
    }

    @Override
    public int getMinVersion() {
        return code;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
    }

}
