/*
 * Source that exposes descriptors, a type code and options, and writes itself to an Output.
 */
package o;

public interface ConfigurableSource extends Source {

    Descriptor getInputDescriptor();

    int getType();

    Descriptor getOutputDescriptor();

    Options getOptions();

    void write(Output output) throws Output.WriteException;
}
