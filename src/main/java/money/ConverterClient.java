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
		ORB orb = (ORB) new InitialContext().lookup("java:comp/ORB");
		Object ref = NamingContextExtHelper.narrow(orb.string_to_object("corbaloc::localhost:3528/JBoss/Naming/root")).resolve_str("ConverterEJB");
		ConverterHome home = (ConverterHome) PortableRemoteObject.narrow(ref, ConverterHome.class);
		Converter converter = home.create();
		System.out.println(converter.dollarToYen(Double.parseDouble(args[0])));
		System.out.println(converter.yenToEuro(Double.parseDouble(args[1])));
		converter.remove();
	}
}
