package app;

/**
 * Fields use boxed types, so a value never set stays null rather than becoming zero or false.
 */
public class SettingsData {

    @JsonName(value = "key")
    @Exported
    private String name;

    @JsonName(value = "another_key")
    @Exported
    private Integer count;

    @JsonName(value = "final_key")
    @Exported
    private Boolean flag;

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return new JsonFormatter().format(this);
    }
}
