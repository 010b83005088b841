package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugFlags;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.utils.ByteArrayUtils;
import fr.pcsoft.wdjava.net.http.HttpConfig;
import fr.pcsoft.wdjava.ws.SoapException;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class SoapTransport extends HttpTransportSE{

	private static final String[] strings={
		decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))};
	
	/** Connexion HTTP(s) */
	private ServiceConnection connection = null;

	/** Mode SSL */
	private int sslMode = 0;


	public SoapTransport( String url ) {
		super( url, HttpConfig.getTimeout() );
		setUserAgent( WDProjet.getInstance( ).getNomApplication( ) );
	}

	/**
	 * Soumet le web service SOAP.
	 * @param appel l'appel à soumettre
	 * @throws SoapException
	 */
	public void invoke( SoapCall appel ) throws SoapException{
		try {
			debug = DebugFlags.isEnabled( );
			call( appel.getSoapAction( ), appel.getEnvelope( ), appel.getHeaders( ) );
		} catch( XmlPullParserException e ) {
			// On déclenche une erreur WDL propre au WebService (format de la réponse)
			WDErreurManager.declencherErreur( e.getMessage( ), new String[]{MessageResources.getMessage( strings[1], new String[0] ) } );
		} catch( IOException e ) {
			// On relance une SoapException
			throw new SoapException( MessageResources.getMessage( strings[0], e.getMessage( ) ) );			
		}finally {
			if( debug) {
				System.out.println( requestDump);
			}
		}
	}

	@Override
	public List call( String soapAction, SoapEnvelope envelope, List headers ) throws IOException, XmlPullParserException{
		try{
			setXmlVersionTag( ByteArrayUtils.format(strings[3], new String[]{strings[4]} ) );
			return super.call( ByteArrayUtils.isEmpty( soapAction ) ? null : soapAction, envelope, headers );
		}catch( NullPointerException e ){
			// Une NullPointerException est remontée comme erreur d'E/S
			throw new IOException( MessageResources.getMessage( strings[2], getPath() ) );
		}
	}

	@Override
	protected ServiceConnection getServiceConnection() throws IOException {
		if( connection == null ){
			// On va d'abord créer la connexion
			connection = super.getServiceConnection();
			if( sslMode > 0 ){
				// On gère la certification du serveur
				if( (sslMode & 2) > 0){
					connection.setHostnameVerifier( HttpConfig.getHostnameVerifier() );
				}
				if( sslMode != 2){
					connection.setSSLSocketFactory( HttpConfig.getSSLSocketFactory( sslMode ) );
				}
			}
		}
		return connection;
	}

	/**
	 * Renvoie la connection en cours (si elle existe).
	 * @return la connexion
	 */
	public final ServiceConnection getConnection(){
		return connection;
	}

	/**
	 * Définit le mode SSL à utiliser.
	 * @param sslMode mode de sécurité SSL, utilise des bits (0 par défaut).
	 */
	public final void setSslMode( final int sslMode ){
		this.sslMode = sslMode;
	}

	// Décodage des chaînes chiffrées
	private static char[] prepare( String s )
	{

		char[] c = s.toCharArray();
		if (c.length == 1)
		{
			c[0] ^= 93;
		}
		return c;
	}
		
	private static String decode( char[] t )
	{

		char c;
		int i, l;
		for (i = 0, l = ((t.length)); l > i; i++)
		{
			c = t[i];
			switch(i % 5)
			{
				case 0:
					t[i] = (char)(c ^ 101);
				break;
				case 1:
					t[i] = (char)(c ^ 126);
				break;
				case 2:
					t[i] = (char)(c ^ 60);
				break;
				case 3:
					t[i] = (char)(c ^ 16);
				break;
				default:
					t[i] = (char)(c ^ 93);
			}
		}
		return new String( t ).intern();

	}
}
