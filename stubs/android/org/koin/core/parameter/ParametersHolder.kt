// Not a stand-in of a whole library: Koin 2.2.3 (the version the code's other imports need) calls
// definition parameters DefinitionParameters; Koin 3.1 renamed them ParametersHolder. This alias
// lets the one file written against the newer name compile against the older Koin.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
