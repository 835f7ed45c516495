/*
 * Defines an executable signal source tagged with a Type, each Type carrying a short text code.
 */
package o;

public interface SignalSource {
	enum Type {
		CHALLENGE( "appc" ),
		SID( "sid" ),
		VID( "vid" ),
		BAKE( "bake" );

		private String value;

		Type( String value ) {
			this.value = value;
		}

		/**
		 * Looks up the code case-insensitively, so "SID" maps to SID. Unmatched text, including
		 * null, throws IllegalArgumentException.
		 */
		public static Type fromValue( String text ) {
			for( Type kind : Type.values( ) ) {
				if( kind.value.equalsIgnoreCase( text ) ) {
					return kind;
				}
			}
			throw new IllegalArgumentException( "No constant with text " + text + " found" );
		}
	}

	void execute( );

	Type getType( );
}
