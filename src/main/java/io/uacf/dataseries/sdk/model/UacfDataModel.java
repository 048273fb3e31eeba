/*
 * Model carrying a name that outside code can only set through its Builder; build copies the
 * builder's current name into a new instance via the private setName.
 */
package io.uacf.dataseries.sdk.model;

public class UacfDataModel {
    private String name;

    public String getName() {
        return name;
    }

    public static final class Builder {
        private String name;

        public UacfDataModel build() {
            UacfDataModel model = new UacfDataModel();
            UacfDataModel.setName(model, this.name);
            return model;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }
    }

    private static void setName(UacfDataModel model, String name) {
        model.name = name;
    }
}
