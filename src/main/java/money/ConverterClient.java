/*
 * Gets the ORB from the client container's java:comp/ORB, resolves the ConverterHome reference
 * through the server's CORBA naming service, creates a Converter session, prints two conversions
 * and removes the session.
 */
package money;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Example client, run in WildFly's application client container: prints the first argument in
 * dollars as yen and the second in yen as euro, then ends the session.
 */
public class ConverterClient {

	public static void main(String[] args) throws Exception {
		Converter converter = lookUpHome((ORB) new InitialContext().lookup("java:comp/ORB")).create();
		System.out.println(converter.dollarToYen(Double.parseDouble(args[0])));
		System.out.println(converter.yenToEuro(Double.parseDouble(args[1])));
		converter.remove();
	}

	/**
	 * Finds ConverterEJB in the naming service of the server on localhost.
	 */
	static ConverterHome lookUpHome(ORB orb) throws Exception {
		Object ref = NamingContextExtHelper.narrow(orb.string_to_object("corbaloc::localhost:3528/JBoss/Naming/root")).resolve_str("ConverterEJB");
		// An IIOP reference must be narrowed rather than cast, so that a typed stub is returned.
		return (ConverterHome) PortableRemoteObject.narrow(ref, ConverterHome.class);
	}
}
