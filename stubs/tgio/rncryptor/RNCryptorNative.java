// Stand-in for RNCryptorNative (not served): the files only create one into a field that nothing reads.
package tgio.rncryptor;

public class RNCryptorNative {
}
