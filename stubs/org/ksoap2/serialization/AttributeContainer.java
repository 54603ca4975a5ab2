// Stand-in for ksoap2 (AttributeContainer), which no reachable registry serves: common base of
// SoapObject, SoapPrimitive and the generated data classes. The app reads no XML attributes, so it
// carries none.
package org.ksoap2.serialization;

public class AttributeContainer {
}
